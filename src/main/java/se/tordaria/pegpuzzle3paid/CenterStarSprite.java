/*
 * Sprite placed at the given x and y whose touch override calls PuzzleScene.plingSound.e() when
 * the event's f() is true, and always returns true.
 */
package se.tordaria.pegpuzzle3paid;

import org.anddev.andengine.opengl.c.c.b_2;

final class CenterStarSprite extends org.anddev.andengine.d.e.d
{
	final PuzzleScene scene;

	CenterStarSprite(PuzzleScene scene, float x, float y, b_2 textureRegion)
	{
		super(x, y, textureRegion);
		this.scene = scene;
	}

	@Override
	public final boolean a(org.anddev.andengine.f.a.a_2 touchEvent)
	{
		if (touchEvent.f())
		{
			PuzzleScene.plingSound.e();
		}
		return true;
	}
}

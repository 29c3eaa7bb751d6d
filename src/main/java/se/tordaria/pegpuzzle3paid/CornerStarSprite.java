/*
 * Sprite like the center star, except that the constructor fixes y at 0; on touch it calls
 * plingSound.e() when f() is true, and always returns true.
 */
package se.tordaria.pegpuzzle3paid;

import org.anddev.andengine.opengl.c.c.b_2;

final class CornerStarSprite extends org.anddev.andengine.d.e.d
{
	final PuzzleScene scene;

	CornerStarSprite(PuzzleScene scene, float x, b_2 textureRegion)
	{
		super(x, 0, textureRegion);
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

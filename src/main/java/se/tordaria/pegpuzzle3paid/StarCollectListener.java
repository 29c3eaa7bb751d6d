/*
 * Handed to the spawn sequence in PuzzleScene. Its two-argument a() raises the shared starCount,
 * refreshes the counter text, calls the pling sound and starts a scale pulse on centerStar. It
 * then dispatches moveEvent with a null payload.
 */
package se.tordaria.pegpuzzle3paid;

final class StarCollectListener implements org.anddev.andengine.d.a.f
{
	final PuzzleScene scene;
	private final float startScale;

	StarCollectListener(PuzzleScene scene, float startScale)
	{
		this.scene = scene;
		this.startScale = startScale;
	}

	@Override
	public final void a(Object item)
	{
	}

	@Override
	public final void a(org.anddev.andengine.g.a.f modifier, Object item)
	{
		scene.starCount++;
		// The counter wraps, so 999 becomes 1000 and is reset to 0.
		if (scene.starCount > 999)
		{
			scene.starCount = 0;
		}
		scene.starCounterText.a(scene.starCount + "");
		PuzzleScene.plingSound.e();

		// The pulse moves between startScale times 1.3 and startScale; a startScale of 0.2 gives
		// 0.26 and 0.2.
		org.anddev.andengine.d.a.j pulseModifier =
				new org.anddev.andengine.d.a.j(startScale * 1.3f, startScale, startScale * 1.3f, startScale, org.anddev.andengine.g.a.a.c.a());
		pulseModifier.f();
		scene.centerStar.j();
		scene.centerStar.a(pulseModifier);

		GameEvents.moveEvent.dispatch(null);
	}
}

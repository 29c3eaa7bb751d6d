/* Stand-in for the 2D engine (no renderer here): runs its modifiers side by side. */
package org.anddev.andengine.d.a;

public class h extends org.anddev.andengine.g.a.f {

	private final org.anddev.andengine.g.a.f[] modifiers;

	public h(final org.anddev.andengine.g.a.f... modifiers) {
		super(0);
		this.modifiers = modifiers;
	}

	@Override
	public boolean isFinished() {
		for (final org.anddev.andengine.g.a.f modifier : this.modifiers) {
			if (!modifier.isFinished()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public float onUpdate(final float seconds, final org.anddev.andengine.d.a_2 item) {
		float used = 0;
		for (final org.anddev.andengine.g.a.f modifier : this.modifiers) {
			used = Math.max(used, modifier.onUpdate(seconds, item));
		}
		return used;
	}
}

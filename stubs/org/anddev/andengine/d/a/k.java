/* Stand-in for the 2D engine (no renderer here): runs its modifiers one after another and tells its listener. */
package org.anddev.andengine.d.a;

public class k extends org.anddev.andengine.g.a.f {

	private final f listener;
	private final org.anddev.andengine.g.a.f[] modifiers;
	private int current = -1;

	public k(final f listener, final org.anddev.andengine.g.a.f... modifiers) {
		super(0);
		this.listener = listener;
		this.modifiers = modifiers;
	}

	@Override
	public boolean isFinished() {
		return this.current >= this.modifiers.length;
	}

	@Override
	public float onUpdate(final float seconds, final org.anddev.andengine.d.a_2 item) {
		if (this.current < 0) {
			this.current = 0;
			this.listener.a(item);
		}
		float used = 0;
		while (!this.isFinished() && used < seconds) {
			used += this.modifiers[this.current].onUpdate(seconds - used, item);
			if (this.modifiers[this.current].isFinished()) {
				this.current++;
				if (this.isFinished()) {
					this.listener.a(this, item);
				}
			}
		}
		return used;
	}
}

/* Stand-in for the 2D engine (no renderer here): an entity of the scene graph, with its children and modifiers. */
package org.anddev.andengine.d;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class a_2 implements c_2 {

	private float x, y, rotation;
	private int zIndex;
	private a_2 parent;
	private final ArrayList<a_2> children = new ArrayList<a_2>();
	private final ArrayList<org.anddev.andengine.g.a.f> modifiers = new ArrayList<org.anddev.andengine.g.a.f>();

	public a_2() {
	}

	public a_2(final float x, final float y) {
		this.x = x;
		this.y = y;
	}

	public void a(final float x, final float y) {
		this.x = x;
		this.y = y;
	}

	public float d() {
		return this.x;
	}

	public float e() {
		return this.y;
	}

	/** The position in the scene: the parents' positions added. */
	public float getSceneX() {
		// The parents' rotation and scale are not applied here, unlike the engine, whose scene
		// coordinates pass through each parent's transformation.
		return this.parent == null ? this.x : this.parent.getSceneX() + this.x;
	}

	public float getSceneY() {
		return this.parent == null ? this.y : this.parent.getSceneY() + this.y;
	}

	/**
	 * Rotation is only kept here. Nothing reads it, whereas in the engine it turns drawing and
	 * touch bounds.
	 */
	public void setRotation(final float rotation) {
		this.rotation = rotation;
	}

	@Override
	public void a(final int zIndex) {
		this.zIndex = zIndex;
	}

	@Override
	public int c() {
		return this.zIndex;
	}

	public void b(final a_2 child) {
		this.children.add(child);
		child.parent = this;
	}

	public void c(final a_2 child) {
		if (this.children.remove(child)) {
			child.parent = null;
		}
	}

	public List<a_2> getChildren() {
		return Collections.unmodifiableList(this.children);
	}

	/** Re-sorts the children by z-index, keeping the order of equal ones. */
	public void i() {
		Collections.sort(this.children, new Comparator<a_2>() {
			@Override
			public int compare(final a_2 left, final a_2 right) {
				return Integer.compare(left.zIndex, right.zIndex);
			}
		});
	}

	public void a(final org.anddev.andengine.g.a.f modifier) {
		this.modifiers.add(modifier);
	}

	public void j() {
		this.modifiers.clear();
	}

	/** True when no registered modifier is running. */
	public boolean isFinished() {
		for (final org.anddev.andengine.g.a.f modifier : this.modifiers) {
			if (!modifier.isFinished()) {
				return false;
			}
		}
		return true;
	}

	/** Advances the modifiers of this entity and of its children by the seconds gone by. */
	public void onUpdate(final float seconds) {
		for (final org.anddev.andengine.g.a.f modifier : this.modifiers.toArray(new org.anddev.andengine.g.a.f[0])) {
			if (this.modifiers.contains(modifier)) {
				modifier.onUpdate(seconds, this);
				if (modifier.isFinished() && modifier.isRemoveWhenFinished()) {
					this.modifiers.remove(modifier);
				}
			}
		}
		for (final a_2 child : this.children.toArray(new a_2[0])) {
			child.onUpdate(seconds);
		}
	}
}

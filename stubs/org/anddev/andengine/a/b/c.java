/* Stand-in for the 2D engine's sound output (no audio device here): the sound manager, keeping the loaded sounds. */
package org.anddev.andengine.a.b;

import java.util.ArrayList;
import java.util.List;

public class c {

	final ArrayList<a> sounds = new ArrayList<a>();

	public List<a> getSounds() {
		return this.sounds;
	}
}

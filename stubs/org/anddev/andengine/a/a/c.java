/* Stand-in for the 2D engine's sound output (no audio device here): the music manager, keeping the loaded music. */
package org.anddev.andengine.a.a;

import java.util.ArrayList;
import java.util.List;

public class c {

	final ArrayList<a> music = new ArrayList<a>();

	public List<a> getMusic() {
		return this.music;
	}
}

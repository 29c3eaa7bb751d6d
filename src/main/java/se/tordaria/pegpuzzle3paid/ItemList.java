/*
 * Holds the SpriteLayoutItem entries of one layout in insertion order, with lookup by id and a
 * list of all ids.
 */
package se.tordaria.pegpuzzle3paid;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A list of items on the grid.
 *
 */
public final class ItemList {

	private int layoutId;
	
	private ArrayList items;
	
	public ItemList(int layoutId) {
		this.layoutId = layoutId;
		this.items = new ArrayList(0);
	}
	
	public final void addItem(int id,float x,float y,boolean isMirrored,float scale) {
		this.items.add(new SpriteLayoutItem(id,x,y,isMirrored,scale));
	}
	
	public final int size() {
		return this.items.size();
	}
	
	/**
	 * Linear search: with duplicate ids the first item added wins, and an unknown id gives null.
	 */
	public final SpriteLayoutItem findItem(int id) {
		Iterator iterator = this.items.iterator();
		while (iterator.hasNext()) {
			SpriteLayoutItem item = (SpriteLayoutItem)iterator.next();
			if (item.getId() != id) continue;
			return item;
		}
		return null;
	}
	
	/**
	 * Builds a new list on each call, with ids in insertion order and duplicates kept.
	 */
	public final ArrayList getItemIds() {
		ArrayList ids = new ArrayList(0);
		Iterator iterator = this.items.iterator();
		while (iterator.hasNext()) {
			SpriteLayoutItem item = (SpriteLayoutItem)iterator.next();
			ids.add(item.getId());
		}
		return ids;
	}
	
}

package se.tordaria.pegpuzzle3paid;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A list of items on the grid.
 *
 */
public final class ItemList {

	private int items;
	
	private ArrayList itemIds;
	
	public ItemList(int items) {
		this.items = items;
		this.itemIds = new ArrayList(0);
	}
	
	public final void addItem(int id,float x,float y,boolean flag,float scale) {
		this.itemIds.add(new SpriteLayoutItem(id,x,y,flag,scale));
	}
	
	public final int size() {
		return this.itemIds.size();
	}
	
	/**
	 * Returns the first item with this id in insertion order, or null if there is none. addItem
	 * allows duplicate ids, so later duplicates are never returned.
	 */
	public final SpriteLayoutItem findItem(int i) {
		Iterator iterator = this.itemIds.iterator();
		SpriteLayoutItem spriteLayoutItem;
		while (iterator.hasNext()) {
			SpriteLayoutItem item = (SpriteLayoutItem)iterator.next();
			if (item.getId() != i) continue;
			spriteLayoutItem = item;
			return spriteLayoutItem;
		}
		spriteLayoutItem = null;
		return spriteLayoutItem;
	}
	
	/**
	 * Builds a new list of ids in insertion order, so changes to it leave this list untouched.
	 */
	public final ArrayList getItemIds() {
		ArrayList arrayList = new ArrayList(0);
		Iterator iterator = this.itemIds.iterator();
		while (iterator.hasNext()) {
			SpriteLayoutItem item = (SpriteLayoutItem)iterator.next();
			arrayList.add(item.getId());
		}
		return arrayList;
	}
	
}

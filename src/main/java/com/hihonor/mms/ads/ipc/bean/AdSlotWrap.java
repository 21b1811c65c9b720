/*
 * Extends AdSlot with a box style and a load action, both starting at 0. The two static readers
 * accept any AdSlot: they return the stored value for an AdSlotWrap, and 0 for a plain AdSlot or
 * for null, since instanceof is false for null.
 */
package com.hihonor.mms.ads.ipc.bean;

/**
 * adSlot
 */
public class AdSlotWrap extends AdSlot {
	/**
	 * default box style: no box
	 */
	public static final int BOX_STYLE_DEFAULT_NO_BOX = 0;

	/**
	 * load action
	 */
	private int loadAction = 0;

	/**
	 * box style
	 */
	private int boxStyle = BOX_STYLE_DEFAULT_NO_BOX;

	public AdSlotWrap(Builder builder) {
		super(builder);
	}

	public static int getBoxStyle(AdSlot adSlot) {
		if(adSlot instanceof AdSlotWrap) {
			return ((AdSlotWrap) adSlot).boxStyle;
		}
		return BOX_STYLE_DEFAULT_NO_BOX;
	}

	public static int getLoadAction(AdSlot adSlot) {
		if(adSlot instanceof AdSlotWrap) {
			return ((AdSlotWrap) adSlot).loadAction;
		}
		return 0;
	}

	public void setBoxStyle(int boxStyle) {
		this.boxStyle = boxStyle;
	}

	public void setLoadAction(int loadAction) {
		this.loadAction = loadAction;
	}
}

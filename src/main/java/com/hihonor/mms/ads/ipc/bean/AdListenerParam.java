/*
 * Plain holder with four nullable fields, each read and replaced through its own getter and setter
 * with no checks; the code is a boxed Integer, so an unset code reads as null rather than 0.
 */
package com.hihonor.mms.ads.ipc.bean;

/**
 * a param to encode ad listener callback including status and datas
 */
public class AdListenerParam {
	private Integer code;
	private String errMsg;
	private RewardItem rewardItem;
	private String methodKey;

	public Integer getCode() {
		return code;
	}

	public String getErrMsg() {
		return errMsg;
	}

	public String getMethodKey() {
		return methodKey;
	}

	public RewardItem getRewardItem() {
		return rewardItem;
	}

	public void setCode(Integer code) {
		this.code = code;
	}

	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}

	public void setMethodKey(String methodKey) {
		this.methodKey = methodKey;
	}

	public void setRewardItem(RewardItem rewardItem) {
		this.rewardItem = rewardItem;
	}
}

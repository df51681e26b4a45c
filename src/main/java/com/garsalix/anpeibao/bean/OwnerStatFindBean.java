/*
 * Holds one response whose DataBean is nine int counters and nothing else. The outer layer has the
 * usual flag, code, message and two untyped slots, with getMsg mapping null to "". The DataBean
 * getters return their counters exactly as set, so each count is 0 until its setter runs.
 */
package com.garsalix.anpeibao.bean;

public class OwnerStatFindBean {
	private boolean result;
	private DataBean data;
	private String msg;
	private Object rows;
	private Object total;
	private int code;

	public boolean isResult() {
		return result;
	}

	public void setResult(boolean result) {
		this.result = result;
	}

	public DataBean getData() {
		return data;
	}

	public void setData(DataBean data) {
		this.data = data;
	}

	/**
	 * A missing message gives "" here, so one check such as getMsg().isEmpty() covers both null
	 * and an empty string.
	 */
	public String getMsg() {
		if (msg == null) {
			return "";
		} else {
			return msg;
		}
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public Object getRows() {
		return rows;
	}

	public void setRows(Object rows) {
		this.rows = rows;
	}

	public Object getTotal() {
		return total;
	}

	public void setTotal(Object total) {
		this.total = total;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	/**
	 * The counters are independent fields: nothing here computes or checks a relation between
	 * them, so a caller that adds notIllCount and canIllCount must do it itself and cannot count
	 * on the result matching illOwnerCount. No range is enforced, so negative values are stored as
	 * given.
	 */
	public static class DataBean {
		private int ownerCount;
		private int illOwnerCount;
		private int notIllCount;
		private int canIllCount;
		private int repairIllCount;
		private int otherOwnerCount;
		private int notOtherCount;
		private int canOtherCount;
		private int repairOtherCount;

		public int getOwnerCount() {
			return ownerCount;
		}

		public void setOwnerCount(int ownerCount) {
			this.ownerCount = ownerCount;
		}

		public int getIllOwnerCount() {
			return illOwnerCount;
		}

		public void setIllOwnerCount(int illOwnerCount) {
			this.illOwnerCount = illOwnerCount;
		}

		public int getNotIllCount() {
			return notIllCount;
		}

		public void setNotIllCount(int notIllCount) {
			this.notIllCount = notIllCount;
		}

		public int getCanIllCount() {
			return canIllCount;
		}

		public void setCanIllCount(int canIllCount) {
			this.canIllCount = canIllCount;
		}

		public int getRepairIllCount() {
			return repairIllCount;
		}

		public void setRepairIllCount(int repairIllCount) {
			this.repairIllCount = repairIllCount;
		}

		public int getOtherOwnerCount() {
			return otherOwnerCount;
		}

		public void setOtherOwnerCount(int otherOwnerCount) {
			this.otherOwnerCount = otherOwnerCount;
		}

		public int getNotOtherCount() {
			return notOtherCount;
		}

		public void setNotOtherCount(int notOtherCount) {
			this.notOtherCount = notOtherCount;
		}

		public int getCanOtherCount() {
			return canOtherCount;
		}

		public void setCanOtherCount(int canOtherCount) {
			this.canOtherCount = canOtherCount;
		}

		public int getRepairOtherCount() {
			return repairOtherCount;
		}

		public void setRepairOtherCount(int repairOtherCount) {
			this.repairOtherCount = repairOtherCount;
		}
	}
}

/*
 * Holds one response-shaped record: a success flag, a numeric code, a message, a nested DataBean
 * and two untyped slots, each written and read through plain accessors. Callers fill it through
 * the setters and read it back later; nothing is validated or derived along the way. The String
 * getters here and in DataBean turn a null field into "", so callers can compare or display them
 * without null checks, while getData can still return null.
 */
package com.garsalix.anpeibao.bean;

public class OwnerRepaireApplyBean {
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
	 * Returns "" rather than null when no message was set; for example, a fresh instance gives "",
	 * so getMsg().length() is 0.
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

	/**
	 * rows and total are typed Object, so callers must cast them, and either may be null.
	 */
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
	 * DataBean stores one record; its int and long fields read 0 until set, so a real 0 cannot be
	 * told apart from a missing value.
	 */
	public static class DataBean {
		private String applyId;
		private long updateDate;
		private String orgId;
		private String ownerLicenseNum;
		private int state;
		private String acceptTime;
		private String checkOpinion;
		private int repairResult;

		public String getApplyId() {
			if (applyId == null) {
				return "";
			} else {
				return applyId;
			}
		}

		public void setApplyId(String applyId) {
			this.applyId = applyId;
		}

		public long getUpdateDate() {
			return updateDate;
		}

		public void setUpdateDate(long updateDate) {
			this.updateDate = updateDate;
		}

		public String getOrgId() {
			if (orgId == null) {
				return "";
			} else {
				return orgId;
			}
		}

		public void setOrgId(String orgId) {
			this.orgId = orgId;
		}

		public String getOwnerLicenseNum() {
			if (ownerLicenseNum == null) {
				return "";
			} else {
				return ownerLicenseNum;
			}
		}

		public void setOwnerLicenseNum(String ownerLicenseNum) {
			this.ownerLicenseNum = ownerLicenseNum;
		}

		public int getState() {
			return state;
		}

		public void setState(int state) {
			this.state = state;
		}

		public String getAcceptTime() {
			if (acceptTime == null) {
				return "";
			} else {
				return acceptTime;
			}
		}

		public void setAcceptTime(String acceptTime) {
			this.acceptTime = acceptTime;
		}

		public String getCheckOpinion() {
			if (checkOpinion == null) {
				return "";
			} else {
				return checkOpinion;
			}
		}

		public void setCheckOpinion(String checkOpinion) {
			this.checkOpinion = checkOpinion;
		}

		public int getRepairResult() {
			return repairResult;
		}

		public void setRepairResult(int repairResult) {
			this.repairResult = repairResult;
		}
	}
}

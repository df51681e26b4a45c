/*
 * Holds a list response: a success flag, a code, a message, an int total, a typed list of RowsBean
 * entries and an untyped data slot. Each RowsBean has the same fields as the record in
 * OwnerRewardFindByIdBean, so a list row and a single fetched record are read with the same getter
 * names. The String getters on both levels return "" in place of null.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

public class OwnerRewardListBean {
	private boolean result;
	private Object data;
	private String msg;
	private int total;
	private int code;
	private List<RowsBean> rows;

	public boolean isResult() {
		return result;
	}

	public void setResult(boolean result) {
		this.result = result;
	}

	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}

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
	 * total is an int, so it reads 0 when never set; it is stored apart from rows, and nothing
	 * here checks it against rows.size().
	 */
	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	/**
	 * Returns the stored list reference itself, which is null until setRows is called; callers
	 * should check for null before iterating, and changes made to the returned list are seen
	 * through this bean.
	 */
	public List<RowsBean> getRows() {
		return rows;
	}

	public void setRows(List<RowsBean> rows) {
		this.rows = rows;
	}

	/**
	 * Each getter returns its field as stored, except the Strings, which give "" for null; for
	 * example, a row with no issueAgency yields "".
	 */
	public static class RowsBean {
		private String rewardId;
		private long creationDate;
		private String orgId;
		private String selfCheckId;
		private String projectName;
		private String issueAgency;
		private String rewardDate;
		private int isDeleted;
		private int uploadMark;
		private Object adId;

		public String getRewardId() {
			if (rewardId == null) {
				return "";
			} else {
				return rewardId;
			}
		}

		public void setRewardId(String rewardId) {
			this.rewardId = rewardId;
		}

		public long getCreationDate() {
			return creationDate;
		}

		public void setCreationDate(long creationDate) {
			this.creationDate = creationDate;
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

		public String getSelfCheckId() {
			if (selfCheckId == null) {
				return "";
			} else {
				return selfCheckId;
			}
		}

		public void setSelfCheckId(String selfCheckId) {
			this.selfCheckId = selfCheckId;
		}

		public String getProjectName() {
			if (projectName == null) {
				return "";
			} else {
				return projectName;
			}
		}

		public void setProjectName(String projectName) {
			this.projectName = projectName;
		}

		public String getIssueAgency() {
			if (issueAgency == null) {
				return "";
			} else {
				return issueAgency;
			}
		}

		public void setIssueAgency(String issueAgency) {
			this.issueAgency = issueAgency;
		}

		public String getRewardDate() {
			if (rewardDate == null) {
				return "";
			} else {
				return rewardDate;
			}
		}

		public void setRewardDate(String rewardDate) {
			this.rewardDate = rewardDate;
		}

		public int getIsDeleted() {
			return isDeleted;
		}

		public void setIsDeleted(int isDeleted) {
			this.isDeleted = isDeleted;
		}

		public int getUploadMark() {
			return uploadMark;
		}

		public void setUploadMark(int uploadMark) {
			this.uploadMark = uploadMark;
		}

		public Object getAdId() {
			return adId;
		}

		public void setAdId(Object adId) {
			this.adId = adId;
		}
	}
}

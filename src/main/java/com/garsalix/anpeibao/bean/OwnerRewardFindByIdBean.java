/*
 * Holds one response with the same outer shape as the other beans, except that its message is
 * untyped. Its DataBean carries one record: text identifiers, a numeric creationDate beside a
 * rewardDate kept as a String, two int flags and an untyped adId. Values go in through setters and
 * come out unchanged, except that each String getter in DataBean turns null into "".
 */
package com.garsalix.anpeibao.bean;

public class OwnerRewardFindByIdBean {
	private boolean result;
	private DataBean data;
	private Object msg;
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
	 * Unlike the String message getters in the other beans, this returns the raw Object, so it may
	 * be null and needs a cast before it can be used as text.
	 */
	public Object getMsg() {
		return msg;
	}

	public void setMsg(Object msg) {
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
	 * creationDate is a long while rewardDate is a String, so the two dates are stored in
	 * different forms and must be handled separately.
	 */
	public static class DataBean {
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

		/**
		 * isDeleted and uploadMark are plain ints that read 0 when never set; no range is checked.
		 */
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

		/**
		 * adId is kept as an untyped Object and returned without the null-to-"" mapping that the
		 * String fields get.
		 */
		public Object getAdId() {
			return adId;
		}

		public void setAdId(Object adId) {
			this.adId = adId;
		}
	}
}

/*
 * Holds one response whose DataBean describes a single task record: text identifiers, a name, a
 * dispatching org, completion text, a completion date string, a numeric creationDate, two int
 * flags and an untyped adId. The outer message is an untyped Object with no null mapping, while
 * each String getter in DataBean returns "" for null. Setters store values as given, and getters
 * return them unchanged apart from that mapping.
 */
package com.garsalix.anpeibao.bean;

public class OwnerTaskFindByIdBean {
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
	 * Returns the raw Object, so a response with no message yields null here rather than "". Using
	 * it as text needs a null check and a cast.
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
	 * DataBean has the same field names as OwnerTaskListBean.RowsBean, so one fetched record is
	 * read the same way as a list row.
	 */
	public static class DataBean {
		private String taskId;
		private long creationDate;
		private String orgId;
		private String selfCheckId;
		private String taskName;
		private String dispatchOrg;
		private String completion;
		private String completeDate;
		private int isDeleted;
		private int uploadMark;
		private Object adId;

		public String getTaskId() {
			if (taskId == null) {
				return "";
			} else {
				return taskId;
			}
		}

		public void setTaskId(String taskId) {
			this.taskId = taskId;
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

		public String getTaskName() {
			if (taskName == null) {
				return "";
			} else {
				return taskName;
			}
		}

		public void setTaskName(String taskName) {
			this.taskName = taskName;
		}

		public String getDispatchOrg() {
			if (dispatchOrg == null) {
				return "";
			} else {
				return dispatchOrg;
			}
		}

		public void setDispatchOrg(String dispatchOrg) {
			this.dispatchOrg = dispatchOrg;
		}

		/**
		 * completion is free text; like completeDate, it is stored as a String and never parsed
		 * here.
		 */
		public String getCompletion() {
			if (completion == null) {
				return "";
			} else {
				return completion;
			}
		}

		public void setCompletion(String completion) {
			this.completion = completion;
		}

		public String getCompleteDate() {
			if (completeDate == null) {
				return "";
			} else {
				return completeDate;
			}
		}

		public void setCompleteDate(String completeDate) {
			this.completeDate = completeDate;
		}

		/**
		 * isDeleted and uploadMark default to 0 when unset, so an absent value reads the same as
		 * an explicit 0.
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

		public Object getAdId() {
			return adId;
		}

		public void setAdId(Object adId) {
			this.adId = adId;
		}
	}
}

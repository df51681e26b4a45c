/*
 * Holds a list response of task rows: a success flag, a code, a message, an int total and a typed
 * RowsBean list, with data left as an untyped Object. Each RowsBean repeats the task record of
 * OwnerTaskFindByIdBean field for field. Values pass through setters and getters unchanged, except
 * that the String getters on both levels return "" in place of null.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

public class OwnerTaskListBean {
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
	 * total is an int that defaults to 0 and is kept apart from rows; a total of 25 with five rows
	 * is stored as is, since nothing ties it to rows.size().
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
	 * Returns the same list object that was passed to setRows, or null if none was set; callers
	 * should check for null before looping, and any change made through it affects this bean.
	 */
	public List<RowsBean> getRows() {
		return rows;
	}

	public void setRows(List<RowsBean> rows) {
		this.rows = rows;
	}

	/**
	 * Each row's String getters return "" for null; for example, a row with no taskName gives "".
	 * creationDate, isDeleted and uploadMark read 0 when unset.
	 */
	public static class RowsBean {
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
		 * adId stays untyped and may be null, unlike the String fields, which are mapped to "".
		 */
		public Object getAdId() {
			return adId;
		}

		public void setAdId(Object adId) {
			this.adId = adId;
		}
	}
}

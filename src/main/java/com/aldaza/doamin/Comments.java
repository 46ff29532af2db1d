/*
 * Serializable bean for one comment on a work: its text, id, ip, publish time and the workitemid
 * linking it to a work. WorkViewUI fills one when the comment dialog is confirmed and reads
 * contents and pubtime to build its list rows.
 */
package com.aldaza.doamin;

import java.io.Serializable;

/**
 * 评论
 */
public class Comments implements Serializable {

	private static final long serialVersionUID = -5443586242489669818L;
	private String contents;// 评论内容
	private Integer id;// 评论
	private String ip;// ip
	private String pubtime;// 评论时间
	private Integer workitemid;// 作品id

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getWorkitemid() {
		return workitemid;
	}

	public void setWorkitemid(Integer workitemid) {
		this.workitemid = workitemid;
	}

	public String getContents() {
		return contents;
	}

	public void setContents(String contents) {
		this.contents = contents;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getPubtime() {
		return pubtime;
	}

	public void setPubtime(String pubtime) {
		this.pubtime = pubtime;
	}

}

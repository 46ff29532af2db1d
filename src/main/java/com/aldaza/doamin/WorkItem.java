package com.aldaza.doamin;

import java.io.Serializable;

/**
 * 作品; Gson fills it from the server's JSON.
 */
public class WorkItem implements Serializable {

	private static final long serialVersionUID = 1L;
	private Integer id;// 作品id
	private String bigimageurl;// 大图路径
	private String smallmageurl;// 小图路径
	private String lastcomments;// 最后评论
	private Integer score;// 评论数
	private Integer up;// 上一副的id
	private Integer pre;// 下一副的id

	public Integer getId() {
		return id;
	}

	public String getBigimageurl() {
		return bigimageurl;
	}

	public String getSmallmageurl() {
		return smallmageurl;
	}

	public String getLastcomments() {
		return lastcomments;
	}

	public Integer getScore() {
		return score;
	}

	public Integer getUp() {
		return up;
	}

	public Integer getPre() {
		return pre;
	}

}

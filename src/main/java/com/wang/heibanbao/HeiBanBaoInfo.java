/*
 * A plain holder for a title and a content string, filled through setters; both stay null until
 * they are set.
 */
package com.wang.heibanbao;

/**
 * One board: its title and the image path taken from its HTML.
 */
public class HeiBanBaoInfo {
	private String titleName;
	private String content;
	public String getTitleName() {
		return titleName;
	}
	public void setTitleName(String titleName) {
		this.titleName = titleName;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
}

/*
 * Static shared settings: id, pwd, time, con, banben, and the server and picserver base addresses.
 * WorkViewUI prefixes server to image paths.
 */
package com.aldaza.content;

public class content {
	public static final String id="YOUR_APP_ID";
	public static final String pwd="YOUR_APP_PASSWORD";
	public static int time=30;
	public static boolean con=false;
	public static String banben="1.0";
	public static String server="http://www.app-server.example:8080/Landscape/";
	public static String picserver="http://www.app-server.example/picweb/";
}

/*
 * Sends and fetches comments through the remote server. add turns a Comments object into JSON and
 * POSTs it to the AddComments endpoint. findbypid GETs QueryComments for one work item and parses
 * the JSON array into a list. Each call builds its URL from content.server and uses a fresh jsoup
 * connection.
 */
package com.aldaza.service;

import com.aldaza.content.content;
import com.aldaza.doamin.Comments;
import org.jsoup.Connection;
import org.jsoup.helper.HttpConnection;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class CommentsServiceImpl {

	public void add(Comments model) {
		String strurl = content.server + "AddComments";
		Connection con = HttpConnection.connect(strurl);  
        Gson gson = new Gson();  
        String json = gson.toJson(model, Comments.class);  
        // The whole comment goes to the server as one form field, datas, that holds the JSON text.
        con.data("datas",  json);  
        con.method(Connection.Method.POST);  
        Connection.Response res;  
 
        // An IOException is printed and swallowed, so the caller gets no sign that the post
        // failed.
        try {  
            res = con.execute();  
            String str = res.body();  
        } catch (IOException e) { //处理异常  
            e.printStackTrace();  
        }  
	}
	
	public List<Comments> findbypid(Integer pid) {
		List<Comments> models = new ArrayList<Comments>();
		try {
			String strurl = content.server + "QueryComments";
			Connection con = HttpConnection.connect(strurl);
			con.data("workitemid",  pid.toString());  
			con.method(Connection.Method.GET);  
			Connection.Response res;  
			String str = null;
			try {  
				res = con.execute();  
				str = res.body();
	        } catch (IOException e) { //处理异常  
				e.printStackTrace();  
				// A network failure returns the empty list built at the start.
				return models;
	        }  
			Gson gson = new Gson();  
			Type listType = new TypeToken<LinkedList<Comments>>(){}.getType();  
			// Any parse error is caught by the outer catch, which also leaves the empty list.
			models = gson.fromJson(str, listType); 
		} catch(Exception e) {
			
		}
		return models;
	}
	
}

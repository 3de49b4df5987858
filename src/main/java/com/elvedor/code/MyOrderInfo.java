/*
 * Pairs an order string with an integer id; both fields are package-visible.
 */
package com.elvedor.code;

public class MyOrderInfo {
	String order;
	int id;
	
	public MyOrderInfo(String _order, int _id){
		order = _order;
		id = _id;
	}
}

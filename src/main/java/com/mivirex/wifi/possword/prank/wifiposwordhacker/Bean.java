/*
 * Holds one scanned network's name and capability string as a mutable pair; the list adapter reads
 * both to fill a row, and the list screen passes the name on to the log screen.
 */
package com.mivirex.wifi.possword.prank.wifiposwordhacker;

public class Bean {
	
	private String _NetworkName;
	private String _NetworkCapability;
	
	public Bean(){}
	
	public Bean(String networkname, String capability){
		
		this._NetworkName=networkname;
		this._NetworkCapability=capability;
	}
	
	public String get_NetworkCapability() {
		return _NetworkCapability;
	}

	public String get_NetworkName() {
		return _NetworkName;
	}
	
	public void set_NetworkCapability(String capability) {
		this._NetworkCapability = capability;
	}
	public void set_NetworkName(String networkname) {
		this._NetworkName = networkname;
	}
}

/*
 * Holds one process-wide ProtocolHelper behind synchronized static accessors; setProtocolInstance
 * must run before getVcaretype, which dereferences the stored helper.
 */
package com.ixnomex.xml.xml;

import com.ixnomex.xml.xml.entity.IxnomexPD;

public class ProtocolInstance {

	private static  ProtocolHelper protocolHelper;
	
	public static synchronized void setProtocolInstance(ProtocolHelper protocolHelper) {
		ProtocolInstance.protocolHelper = protocolHelper;
	}
	
	public synchronized static ProtocolHelper get() {
		return protocolHelper;
	}
	
	public synchronized static IxnomexPD getVcaretype(){
		return protocolHelper.getVcareType();
	}
}

/*
 * Holds ten request values as plain strings, filled either all at once by the ten-argument
 * constructor or one by one through setters after the no-argument constructor, and read back by
 * matching getters; nothing is checked or converted.
 */
package WelvoLio;

public class GetFooterAds1RequestType {

	protected String duc;
	protected String pid;
	protected String w;
	protected String h;
	protected String adsId;
	protected String sessionId;
	protected String IMEI;
	protected String user_Agent;
	protected String b;
	protected String version;


	  /**
	   * Arguments are stored in parameter order without checks, so swapped or null values pass
	   * straight through, and w and h stay text even when numeric.
	   */
	  public GetFooterAds1RequestType(String duc, String pid, String w, String h,			
			String adsId, String sessionID, String IMEI, String user_Agent, String b, String version) 	
		  
        {
    	
    	this.duc = duc;
    	this.pid = pid;
    	this.w = w;
    	this.h = h;
    	this.adsId=adsId;
    	// The parameter spelled sessionID feeds the sessionId field.
    	this.sessionId=sessionID;
    	this.IMEI = IMEI;
    	this.user_Agent = user_Agent;
    	this.b = b;
    	this.version = version;
}
			
	public String getDuc() {
			return duc;
	}

	public void setDuc(String duc) {
		this.duc = duc;
	}

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public String getW() {
		return w;
	}

	public void setW(String w) {
		this.w = w;
	}

	public String getH() {
		return h;
	}

	public void setH(String h) {
		this.h = h;
	}

	public String getAdsId() {
		return adsId;
	}

	public void setAdsId(String adsId) {
		this.adsId = adsId;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getIMEI() {
		return IMEI;
	}

	public void setIMEI(String iMEI) {
		// No this prefix is needed because the parameter iMEI differs in case from the field.
		IMEI = iMEI;
	}

	public String getUser_Agent() {
		return user_Agent;
	}

	public void setUser_Agent(String user_Agent) {
		this.user_Agent = user_Agent;
	}

	public String getB() {
		return b;
	}

	public void setB(String b) {
		this.b = b;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}
	
	/**
	 * Leaves every field null.
	 */
	public GetFooterAds1RequestType()
	{
		super();
	}	

}

/*
 * Wraps one string result, filled by the constructor or setter and handed back as is by the
 * getter.
 */
package WelvoLio;

public class GetAdsDetails2ResponseType {
	
	
	protected String getAdsDetails2Result;
	
	
  public GetAdsDetails2ResponseType(String getAdsDetails2Result) {
	
	this.getAdsDetails2Result= getAdsDetails2Result;
}

			
	public String getGetAdsDetails2Result() {
			return getAdsDetails2Result;
	}

	public void setGetAdsDetails2Result(String getAdsDetails2Result) {
		this.getAdsDetails2Result = getAdsDetails2Result;
	}
	
	/**
	 * The field stays null until the setter runs.
	 */
	public GetAdsDetails2ResponseType()
	{
		super();
	}

}

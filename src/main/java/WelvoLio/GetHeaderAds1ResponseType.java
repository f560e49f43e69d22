/*
 * Holds one string result, assigned by the constructor or setter and returned as stored by the
 * getter.
 */
package WelvoLio;

public class GetHeaderAds1ResponseType {
	
	
	protected String getHeaderAds1Result;
	
	
  public GetHeaderAds1ResponseType(String getHeaderAds1Result) {
	
	this.getHeaderAds1Result = getHeaderAds1Result;
}

			
	public String getGetHeaderAds1Result() {
			return getHeaderAds1Result;
	}

	public void setGetHeaderAds1Result(String getHeaderAds1Result) {
		this.getHeaderAds1Result = getHeaderAds1Result;
	}
	
	/**
	 * Leaves the result null until the setter is used.
	 */
	public GetHeaderAds1ResponseType()
	{
		super();
	}

}

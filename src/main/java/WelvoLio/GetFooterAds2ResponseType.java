/*
 * Stores a single string result, given through the constructor or setter and read back unchanged.
 */
package WelvoLio;

public class GetFooterAds2ResponseType {
	
	
	protected String getFooterAds2Result;
	
	public GetFooterAds2ResponseType(String getFooterAds2Result) {
	
	this.getFooterAds2Result= getFooterAds2Result;
    }

			
	public String getGetFooterAds2Result() {
			return getFooterAds2Result;
	}

	public void setGetFooterAds2Result(String getFooterAds2Result) {
		this.getFooterAds2Result = getFooterAds2Result;
	}
	
	/**
	 * With no argument the result field starts out null.
	 */
	public GetFooterAds2ResponseType()
	{
		super();
	}

}

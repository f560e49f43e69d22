/*
 * Keeps one string result that the constructor or setter assigns and the getter returns without
 * change.
 */
package WelvoLio;

public class GetFooterAds1ResponseType {
	
	
	protected String getFooterAds1Result;
	
	
  public GetFooterAds1ResponseType(String getFooterAds1Result) {
	
	this.getFooterAds1Result = getFooterAds1Result;
}

			
	public String getGetFooterAds1Result() {
			return getFooterAds1Result;
	}

	public void setGetFooterAds1Result(String getFooterAds1Result) {
		this.getFooterAds1Result = getFooterAds1Result;
	}
	
	/**
	 * The result remains null until it is set.
	 */
	public GetFooterAds1ResponseType()
	{
		super();
	}

}

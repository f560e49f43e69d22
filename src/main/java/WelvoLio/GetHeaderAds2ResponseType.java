/*
 * Wraps a single string result that the constructor or setter sets and the getter reads back.
 */
package WelvoLio;

public class GetHeaderAds2ResponseType {
	
	
	protected String getHeaderAds2Result;
	
	
  public GetHeaderAds2ResponseType(String getHeaderAds2Result) {
	
	this.getHeaderAds2Result= getHeaderAds2Result;
	}

			
	public String getGetHeaderAds2Result() {
			return getHeaderAds2Result;
	}

	public void setGetHeaderAds2Result(String getHeaderAds2Result) {
		this.getHeaderAds2Result = getHeaderAds2Result;
	}
	
	/**
	 * The result stays null until a value is set.
	 */
	public GetHeaderAds2ResponseType()
	{
		super();
	}
}

/*
 * Carries a single string result that the constructor or setter stores and the getter returns
 * unchanged.
 */
package WelvoLio;

public class GetAdsDetails1ResponseType {
	
	
	protected String getAdsDetails1Result;
	
	
  public GetAdsDetails1ResponseType(String getAdsDetails1Result)
  {
	this.getAdsDetails1Result =getAdsDetails1Result ;
  }

			
	public String getGetAdsDetails1Result() {
			return getAdsDetails1Result ;
	}

	public void setGetAdsDetails1Result(String getAdsDetails1Result ) {
		this.getAdsDetails1Result = getAdsDetails1Result ;
	}
	
	/**
	 * Leaves the result null until the setter is called.
	 */
	public GetAdsDetails1ResponseType()
	{
		super();
	}

}

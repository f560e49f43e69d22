/*
 * Carries one string result, set through the constructor or setter and returned unchanged.
 */
package WelvoLio;

public class UpdateAds1ResponseType {
	
	
	protected String updateAds1Result;
	
	
  public UpdateAds1ResponseType(String updateAds1Result)
  {
	this.updateAds1Result= updateAds1Result;
  }

			
	public String getUpdateAds1Result() {
			return updateAds1Result;
	}

	public void setUpdateAds1Result(String updateAds1Result) {
		this.updateAds1Result  = updateAds1Result;
	}
	
	/**
	 * Leaves the result null until it is set.
	 */
	public UpdateAds1ResponseType()
	{
		super();
	}

}

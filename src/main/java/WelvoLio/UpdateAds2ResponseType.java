/*
 * Holds a single int result given by the constructor or setter and read by the getter.
 */
package WelvoLio;

public class UpdateAds2ResponseType {
	
	
	protected int updateAds2Result;
	
	
  public UpdateAds2ResponseType(int updateAds2Result) {
	
	this.updateAds2Result = updateAds2Result;
}

			
	public int getUpdateAds2Result() {
			return updateAds2Result;
}

	public void setUpdateAds2Result(int aupdateAds2Result) {
		this.updateAds2Result = aupdateAds2Result;
	}
	
	/**
	 * The result starts at 0, the int default.
	 */
	public UpdateAds2ResponseType()
	{
		super();
	}

}

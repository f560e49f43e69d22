/*
 * Holds one int result, set by the constructor or setter and read back by the getter.
 */
package WelvoLio;

public class UpdateAcu1ResponseType {
	
	
	protected int updateAcu1Result;
	
	
  public UpdateAcu1ResponseType(int updateAcu1Result) {
	
	this.updateAcu1Result = updateAcu1Result;
}

			
	public int getUpdateAcu1Result() {
			return updateAcu1Result;
}

	public void setUpdateAcu1Result(int aupdateAcu1Result) {
		this.updateAcu1Result = aupdateAcu1Result;
	}
	
	/**
	 * Without an argument the result keeps the int default of 0.
	 */
	public UpdateAcu1ResponseType()
	{
		super();
	}

}

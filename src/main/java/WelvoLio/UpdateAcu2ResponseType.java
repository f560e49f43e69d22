/*
 * Wraps one int result that the constructor or setter assigns and the getter returns.
 */
package WelvoLio;

public class UpdateAcu2ResponseType {
	
	
	protected int updateAcu2Result;
	
	
  public UpdateAcu2ResponseType(int updateAcu2Result) {
	
	this.updateAcu2Result = updateAcu2Result;
}

			
	public int getUpdateAcu2Result() {
			return updateAcu2Result;
}

	public void setUpdateAcu2Result(int aupdateAcu2Result) {
		this.updateAcu2Result = aupdateAcu2Result;
	}
	
	/**
	 * With no argument the result is 0, the int default.
	 */
	public UpdateAcu2ResponseType()
	{
		super();
	}

}

/*
 * Carries six request values as strings, so offset, total and succcess are kept as text rather
 * than numbers; they are set together by the constructor or one at a time by setters.
 */
package WelvoLio;

public class UpdateAcu2RequestType {
	
	protected String url;
	protected String offset;
	protected String duc;
	protected String total;
	protected String succcess;
	protected String version;

	
	

	/**
	 * Each argument goes into its same-named field as given, with no parsing or checks.
	 */
	public UpdateAcu2RequestType(String url, String offset, String duc,
			String total, String succcess, String version) {

		this.url = url;
		this.offset = offset;
		this.duc = duc;
		this.total = total;
		this.succcess = succcess;
		this.version = version;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getOffset() {
		return offset;
	}

	public void setOffset(String offset) {
		this.offset = offset;
	}

	public String getDuc() {
		return duc;
	}

	public void setDuc(String duc) {
		this.duc = duc;
	}

	public String getTotal() {
		return total;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	public String getSucccess() {
		return succcess;
	}

	public void setSucccess(String succcess) {
		this.succcess = succcess;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}
	
	/**
	 * All six fields start null.
	 */
	public UpdateAcu2RequestType()
	{
		super();
	}

}

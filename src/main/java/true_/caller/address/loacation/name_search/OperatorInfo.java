/*
 * Holds one STD code record: id, state, city, numeric stdCode, operator and district, with getters
 * and setters, and for a number prefix its icon index and its state's position.
 * StdCodeSearchClickListener reads getCity from the objects NumberLookup returns.
 */
package true_.caller.address.loacation.name_search;

public class OperatorInfo {
	int id;
	String state;
	String city;
	/**
	 * As an int, it cannot keep leading zeros: the digits 0, 1, 1 are held as 11.
	 */
	int stdCode;
	String operator;
	String district;
	/**
	 * A number prefix's operator icon, an index into the 25 operator icons, and the latitude and
	 * longitude of its state.
	 */
	int iconIndex;
	String latitude, longitude;
	
	
	public OperatorInfo() {
		
	}
	
	public OperatorInfo(int id, String state, String city, int stdCode, String operator,String district) {
		
		this.id=id;
		this.state=state;
		this.city=city;
		this.stdCode=stdCode;
		this.operator=operator;
		this.district=district;
	}
	
   

	/**
	 * Sets only city and stdCode, so id stays 0 and state, operator and district stay null.
	 */
	public OperatorInfo(String city,int stdCode)
	{
		this.city=city;
		this.stdCode=stdCode;
	}
	public int getStdCode() {
		return stdCode;
	}
	public void setStdCode(int stdCode) {
		this.stdCode = stdCode;
	}
	public void setDistrict(String district) {
		this.district = district;
	}
	
	public String getDistrict() {
		return district;
	}
	
	public void setId(int id) {
		this.id = id;
	}
	public String getOperatorName() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public int getId() {
		return id;
	}

	public void setState(String state) {
		this.state = state;
	}
	public void setCity(String city) {
		this.city = city;
	}
	
	public String getStateName() {
		return state;
	}
	
	public String getCity() {
		return city;
	}

	public int getIconIndex() {
		return iconIndex;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}
}

/*
 * Lists the kinds of form field, each paired with the string code used to look it up.
 */
package mobi.ixtevan.raylibrary.object.DynamicFields;

public enum DynamicFieldType {
	TEXT_FIELD("text"),
	YEAR_PICKER("year_picker"),
	COUNTRY_PICKER("country_picker"),
	TEXT_AREA("textarea"),
	NUMBER("number"),
	TITLE("title"),
	SEARCH("search"),
	EMAIL("email"),
	IMAGE("image"),
	LOCATION("location"),
	DATE("date"),
	TIME("time"),
	DATE_TIME("datetime"),
	DESCRIPTION("description"),
	SELECTOR("selector");

	String type;

	DynamicFieldType(String type) {
		this.type = type;
	}

	String showType(){
		return type;
	}

	/**
	 * Checks code against each constant's string in declaration order and returns the first match.
	 * For example, "textarea" gives TEXT_AREA, and an unknown code returns null.
	 */
	public static DynamicFieldType getTypeByCode(String code){
		for(DynamicFieldType item: DynamicFieldType.values()){
			if(code.equals(item.showType()))return item;
		}
		return null;
	}

}

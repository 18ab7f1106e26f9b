package unnamed;

import java.lang.reflect.Field;

public class FieldFinder {
	  // Finds a declared field matching the given name and/or type, searching
	  // the class and its superclasses below Object; null arguments match any
	  public static Field findField(Class type, String name, Class fieldType){
		  // A null type, or an interface whose getSuperclass() is null, ends the search with null.
		  if (!(Object.class.equals(type)) && (type != null)) {
			  for (Field field : type.getDeclaredFields()) {
				  // The first match in getDeclaredFields order wins, and that order is
				  // unspecified.
				  if (((name != null) && (!(name.equals(field.getName())))) || ((fieldType != null) && (!(fieldType.equals(field.getType()))))){
					  continue;
				  }
				  return field;
			  }
			  return findField(type.getSuperclass(), name, fieldType);
		  }
		  return null;
	  }
	}

/*
 * Immutable value for one restriction type: the resource ids of its icon, title, description and
 * view id, plus a type ordinal. Equality and hashing cover all five fields.
 */
package app.blockconfig;

public final class Configuration
{
	public final int drawable;
	public final int heading;
	public final int subheading;
	public final int id;
	public final int typeOrdinal;

	public Configuration(int drawable, int heading, int subheading, int id, int typeOrdinal) {
		this.drawable = drawable;
		this.heading = heading;
		this.subheading = subheading;
		this.id = id;
		this.typeOrdinal = typeOrdinal;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof Configuration)) {
			return false;
		} else {
			Configuration that = (Configuration)other;
			// Fields are compared in declaration order, and the first mismatch returns false.
			if (!(drawable == that.drawable)) {
				return false;
			} else if (!(heading == that.heading)) {
				return false;
			} else if (!(subheading == that.subheading)) {
				return false;
			} else if (!(id == that.id)) {
				return false;
			} else {
				return typeOrdinal == that.typeOrdinal;
			}
		}
	}

	@Override
	public int hashCode() {
		// Folds the fields with multiplier 31. For example, drawable 1, heading 2 and the rest 0
		// gives ((((1*31+2)*31+0)*31+0)*31)+0 = 983103. Real resource ids make the sum wrap around
		// in int arithmetic.
		return (((((Integer.hashCode(drawable) * 31 + Integer.hashCode(heading)) * 31
				+ Integer.hashCode(subheading)) * 31 + Integer.hashCode(id)) * 31)
				+ Integer.hashCode(typeOrdinal));
	}

	@Override
	public String toString() {
		return "Configuration(drawable=" + drawable + ", heading=" + heading
				+ ", subheading=" + subheading + ", id=" + id + ", typeOrdinal=" + typeOrdinal + ")";
	}
}

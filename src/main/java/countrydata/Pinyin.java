package countrydata;

/**
 * The index letters of a name. The country names are ASCII, so a character's index is the
 * character itself.
 */
public final class Pinyin {

    public static String toPinyin(char c) {
        return String.valueOf(c);
    }
}

package countrydata;

import java.util.Comparator;

import whatsapp.web.whatsweb.clonewa.dualchat.dto.country.BaseIndexPinyinBean;

/**
 * Orders the index list: the "#" (popular) beans first, in the order they came, then the others by
 * their index string.
 */
public class PinyinComparator implements Comparator<BaseIndexPinyinBean> {

    @Override
    public int compare(BaseIndexPinyinBean o1, BaseIndexPinyinBean o2) {
        boolean popular1 = "#".equals(o1.getBaseIndexTag());
        boolean popular2 = "#".equals(o2.getBaseIndexTag());
        if (popular1 || popular2) {
            return popular1 == popular2 ? 0 : (popular1 ? -1 : 1);
        }
        return o1.getBaseIndexPinyin().compareTo(o2.getBaseIndexPinyin());
    }
}

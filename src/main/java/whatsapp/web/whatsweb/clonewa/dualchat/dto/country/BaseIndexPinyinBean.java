/*
 * Adds a stored pinyin string to the indexed bean and makes subclasses supply the text that
 * searches match against.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.dto.country;

public abstract class BaseIndexPinyinBean
        extends BaseIndexBean {

    private String baseIndexPinyin;//悬停索引拼音

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    /**
     * Always true here, so every such bean asks for pinyin conversion.
     */
    public boolean isNeedToPinyin() {
        return true;
    }

    public BaseIndexPinyinBean setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
        return this;
    }

    public abstract String getTarget();
}

/*
 * Abstract base for list items with a sticky index tag, where one stored tag also serves as the
 * suspension tag.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.dto.country;

public abstract class BaseIndexBean
        implements ISuspensionInterface {

    private String baseIndexTag;//悬停索引标签

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    /**
     * Returns this so setters can be chained; the tag stays null until set.
     */
    public BaseIndexBean setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
        return this;
    }

    @Override
    public String getSuspensionTag() {
        return baseIndexTag;
    }

    @Override
    public boolean isShowSuspension() {
        return true;
    }
}

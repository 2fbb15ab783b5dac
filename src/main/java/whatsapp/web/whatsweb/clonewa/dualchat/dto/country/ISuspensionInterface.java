package whatsapp.web.whatsweb.clonewa.dualchat.dto.country;

/**
 * 悬浮接口
 */
public interface ISuspensionInterface {

    /**
     * 是否需要显示悬停tag
     */
    boolean isShowSuspension();

    /**
     * 悬停tag
     */
    String getSuspensionTag();
}

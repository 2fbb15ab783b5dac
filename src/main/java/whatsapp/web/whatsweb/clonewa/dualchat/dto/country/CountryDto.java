/*
 * Holds a list of countries, each with a dial code, names in several scripts, a local sort index,
 * pinyin and a popular flag. A country can be copied, written to an Android Parcel and read back
 * from one, and grouped in an indexed list. Popular entries get a popular header and the '#' index
 * tag, while the rest are grouped by the first letter of their English name. Searches match the
 * English name.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.dto.country;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

public class CountryDto {

    private List<Country> data;

    public List<Country> getData() {
        return data;
    }

    public void setData(List<Country> data) {
        this.data = data;
    }

    /**
     * The inherited index tag applies only to entries that are not popular.
     */
    public static class Country extends BaseIndexPinyinBean implements Parcelable {

        private String cc;
        private String c;//中文名
        private String n;//英文名
        private int l;//本地排序下标
        private String p;//中文的拼音
        private String t;//繁体中文名
        private boolean isPopular;//是否热门

        /**
         * Copies the country fields through getters; the inherited index tag and pinyin are not
         * copied.
         */
        public Country(Country country) {
            cc = country.getCc();
            c = country.getC();
            n = country.getN();
            l = country.getL();
            p = country.getP();
            t = country.getT();
            isPopular = country.isPopular();
        }

        public Country() {

        }

        /**
         * Reads fields in the same order that writeToParcel writes them, so changing one order
         * without the other misreads every later field.
         */
        public Country(Parcel in) {
            cc = in.readString();
            c = in.readString();
            n = in.readString();
            l = in.readInt();
            p = in.readString();
            t = in.readString();
            // The flag travels as one byte, 1 for true and 0 for false.
            this.isPopular = in.readByte() != 0;
        }

        public static final Creator<Country> CREATOR = new Creator<Country>() {
            @Override
            public Country createFromParcel(Parcel in) {
                return new Country(in);
            }

            @Override
            public Country[] newArray(int size) {
                return new Country[size];
            }
        };

        public String getC() {
            return c;
        }

        public String getN() {
            return n;
        }

        public int getL() {
            return l;
        }

        public String getP() {
            return p;
        }

        public String getT() {
            return t;
        }

        public String getCc() {
            return cc;
        }

        /**
         * For a cc of "44" this yields "+44", and a null cc gives "+null".
         */
        public String getCcHasPlus() {
            return "+" + cc;
        }

        public boolean isPopular() {
            return isPopular;
        }

        public void setCc(String cc) {
            this.cc = cc;
        }

        public void setC(String c) {
            this.c = c;
        }

        public void setP(String p) {
            this.p = p;
        }

        public void setN(String n) {
            this.n = n;
        }

        public void setT(String t) {
            this.t = t;
        }

        public void setL(int l) {
            this.l = l;
        }

        public void setPopular(boolean isPopular) {
            this.isPopular = isPopular;
        }

        /**
         * 悬浮栏tag重写
         */
        @Override
        public String getBaseIndexTag() {
            // Popular entries always index under "#", whatever tag is stored.
            if (isPopular) {
                return "#";
            }
            return super.getBaseIndexTag();
        }

        /**
         * 检索tag重写
         */
        @Override
        public String getTarget() {
            // Searches match only the English name, not the Chinese, pinyin or traditional names.
            return n;
        }

        /**
         * 主列表分组tag
         * 该字段也可以用于侧边栏的索引使用
         */
        @Override
        public String getSuspensionTag() {
            if (isPopular) {
                return "Popular";
            } else {
                // Takes the first character of the English name, so "Brazil" gives "B"; an empty
                // name throws and a null name throws.
                return getN().substring(0, 1);
            }
        }


        @NonNull
        @Override
        public String toString() {
            return "cc " + cc + " c " + c + " n " + n + " l " + l + " p " + p + " t " + t;
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so the flag mask is 0.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(cc);
            dest.writeString(c);
            dest.writeString(n);
            dest.writeInt(l);
            dest.writeString(p);
            dest.writeString(t);
            dest.writeByte((byte) (isPopular ? 1 : 0));
        }
    }


}

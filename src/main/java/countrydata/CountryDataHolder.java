package countrydata;

import java.util.List;

import whatsapp.web.whatsweb.clonewa.dualchat.dto.country.CountryDto;

/**
 * Holds the country table CountryActivity parsed last.
 */
public final class CountryDataHolder {
    public static List<CountryDto.Country> countries;
}

package domain;

/**
 * The ads source; it has no operations of its own.
 */
public interface AdsSource {
}

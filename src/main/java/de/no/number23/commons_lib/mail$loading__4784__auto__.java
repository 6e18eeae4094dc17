package de.no.number23.commons_lib;

// The same ns loading fn as core's: refers clojure.core into the namespace being loaded.
public final class mail$loading__4784__auto__ extends core$loading__4784__auto__ {
}

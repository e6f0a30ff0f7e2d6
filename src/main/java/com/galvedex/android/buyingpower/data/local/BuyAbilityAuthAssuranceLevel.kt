package com.galvedex.android.buyingpower.data.local

/**
 * The Authentication Assurance Level (or AAL) is an indicator of the process used to authenticate
 * the Subscriber.
 *
 * Reauthentication using multiple factors from the same category does not raise the AAL of the
 * session. Reauthentication using a different factor from the same (typically higher) category can
 * raise the AAL. Reauthentication using a different category can also raise the AAL, but does not
 * lower it.
 */
enum class BuyAbilityAuthAssuranceLevel(val level: String) {
    /**
     * AAL0 carries no description of its own; its string matches its name, as every entry's level
     * string does, so values map one to one.
     */
    AAL0("AAL0"),

    /**
     *  AAL1 gives some assurance that the same claimant who was previously authenticated
     *  is accessing the protected transaction. This level requires either multi-factor
     *  authentication using a wide range of available authentication technologies or
     *  single-factor authentication using a subset of those technologies with
     *  additional compensating controls. Successful authentication requires that the
     *  Claimant prove possesion and control of the token through a secure authentication protocol.
     */
    AAL1("AAL1"),

    /**
     * AAL2 provides high confidence that the same claimant who was previously authenticated
     * is accessing the protected transaction. This level requires multi-factor authentication
     * using approved cryptographic techniques. Successful authentication requires that the
     * claimant prove the possesion and control of two different authentication factors through
     * a secure authentication protocol
     */
    AAL2("AAL2"),

    /**
     * AAL3 provides very high confidence that the claimant presenting the authenticator is
     * the subscriber. Authentication at AAL3 is based on proof of possession of a key through a
     * cryptographic protocol. AAL3 authentication requires a hardware-based authenticator and an
     * authenticator that provides verifier impersonation resistance.
     */
    AAL3("AAL3"),

    /**
     * An assurance level that is not recognized.
     */
    UNKNOWN__("UNKNOWN__")
}

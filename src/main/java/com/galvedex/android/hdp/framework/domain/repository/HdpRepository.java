package com.galvedex.android.hdp.framework.domain.repository;

import androidx.annotation.Nullable;

import com.galvedex.android.hdp.framework.domain.DomainPart;
import com.galvedex.android.hdp.framework.domain.PropertyDomain;

import kotlinx.coroutines.flow.Flow;

/**
 * Holds the {@link PropertyDomain} of the home details page being shown. Fetchers write the domain
 * here and view models observe it. Declared in Java so Kotlin callers can read the current domain
 * either as {@code propertyDomain} or through {@code getPropertyDomain()}.
 */
public interface HdpRepository {

    /** The current property domain, or null when none has been loaded or the last fetch cleared it. */
    @Nullable
    PropertyDomain getPropertyDomain();

    /** Emits the current property domain and every later change to it. */
    Flow<PropertyDomain> observePropertyDomain();

    /** Replaces, in the current domain, the results of the given parts with their loaded values. */
    void updateDomainPart(DomainPart... domainParts);

    /** Replaces the whole property domain; null clears it. */
    void updatePropertyDomain(@Nullable PropertyDomain propertyDomain);
}

package unnamed

/** The US number without its `+1` country code, as the applicant types it: "+15551234567" -> "5551234567". */
fun String.removeUSCountryCode(): String = removePrefix("+1")

/** The number typed (digits, any separators) as a US E.164 number: "555 123 4567" -> "+15551234567". */
fun String.formatToUSPhoneNumber(): String = "+1" + filter { it.isDigit() }

/** A US E.164 number for display: "+15551234567" -> "(555) 123-4567"; any other is shown as it is. */
fun String.formatE164ToDisplayPhoneNumber(): String {
    val digits = removeUSCountryCode()
    if (digits.length != 10 || !digits.all { it.isDigit() }) return this
    return "(${digits.substring(0, 3)}) ${digits.substring(3, 6)}-${digits.substring(6)}"
}

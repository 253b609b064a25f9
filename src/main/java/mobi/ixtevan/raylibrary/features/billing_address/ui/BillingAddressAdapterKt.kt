package mobi.ixtevan.raylibrary.features.billing_address.ui

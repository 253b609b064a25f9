package mobi.ixtevan.raylibrary.features.coworking.ui.book

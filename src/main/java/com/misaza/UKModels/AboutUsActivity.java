/*
 * Reads the bundled about-us text asset once in onCreate, after the layout is set, and shows it in
 * a scrollable text view. onBack closes the screen.
 */
package com.misaza.UKModels;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AboutUsActivity extends Activity {

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		// The layout must be set first, or findViewById below finds no text view.
		setContentView( R.layout.activity_about_us );

		try
		{
			StringBuilder returnString = new StringBuilder();
			InputStream idata = getAssets().open( "content_about_us.txt" );
			BufferedReader in = new BufferedReader( new InputStreamReader(idata, "UTF-8") );
			String line = null;
			// readLine drops line endings, so "\n" is added back after each line. A file holding
			// "a" and "b" becomes "a\nb\n".
			while ( (line = in.readLine()) != null )
			{
				returnString.append( line );
				returnString.append( "\n" );
			}
			in.close();
			
			TextView textviewAboutUs = (TextView)findViewById( R.id.textviewAboutUs );
			textviewAboutUs.setText( returnString );
			textviewAboutUs.setMovementMethod( new ScrollingMovementMethod() );
		}
		catch ( IOException e )
		{
			// If the read fails, the stack trace is only logged and the text view keeps its layout
			// content.
			e.printStackTrace();
		}
	}
	
	
	
	public void onBack( View view )
	{
		finish();
	}

}

/*
 * Loads the become-a-model text asset into a scrollable view when the screen is created. It offers
 * two actions: closing the screen, or opening a fixed web form through an implicit view intent.
 */
package com.misaza.UKModels;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class BecomeAModelActivity extends Activity {

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		setContentView( R.layout.activity_become_a_model );

		try
		{
			StringBuilder returnString = new StringBuilder();
			InputStream idata = getAssets().open( "content_become_a_model.txt" );
			BufferedReader in = new BufferedReader( new InputStreamReader(idata, "UTF-8") );
			String line = null;
			// Line endings removed by readLine are put back with "\n", so the asset keeps its line
			// layout.
			while ( (line = in.readLine()) != null )
			{
				returnString.append( line );
				returnString.append( "\n" );
			}
			in.close();
			
			TextView textviewBecomeAModel = (TextView)findViewById( R.id.textviewBecomeAModel );
			textviewBecomeAModel.setText( returnString );
			textviewBecomeAModel.setMovementMethod( new ScrollingMovementMethod() );
		}
		catch ( IOException e )
		{
			// On a failed read the error is only logged, and the text view shows whatever the
			// layout defines.
			e.printStackTrace();
		}
	}
	
	
	
	public void onBack( View view )
	{
		finish();
	}
	
	
	
	/**
	 * The system chooses the app that handles the view intent for this web address. If no app can
	 * handle it, startActivity throws ActivityNotFoundException.
	 */
	public void onProceedToApply( View view )
	{
		Intent intent = new Intent();
		intent.setAction( Intent.ACTION_VIEW );
		intent.setData( Uri.parse("http://www.agency.example/android-app-form/") );
		startActivity( intent );
	}

}
